// Stand-in for Firestore's LoadBundleTaskProgress (obfuscated E6.Q): state 2 running, 3 success.
package E6;

public class Q {
    public int docsLoaded, totalDocs;
    public long bytesLoaded, totalBytes;
    public int state;

    /**
     * Ignores the exception, unlike Firestore, which keeps it for getException.
     */
    public Q(int docsLoaded, int totalDocs, long bytesLoaded, long totalBytes, Exception e, int state) {
        this.docsLoaded = docsLoaded;
        this.totalDocs = totalDocs;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.state = state;
    }
}
