// Stand-in for ExoPlayer's MediaCodecAudioRenderer (obfuscated f4.E_2): holds its event dispatcher.
package f4;

public class E_2 {
    public l_2 d1;
}
