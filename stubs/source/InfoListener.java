// Stand-in for the media source's info listener (duration, seekable, live changed).
package source;

public interface InfoListener {
    void onInfoChanged(long durationUs, boolean seekable, boolean live);
}
