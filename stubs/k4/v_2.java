// Stand-in for ExoPlayer's CryptoData (obfuscated k4.v_2).
package k4;

public class v_2 {
    public int mode;
    public byte[] key;

    public v_2(int mode, int encryptedBlocks, int clearBlocks, byte[] key) {
        this.mode = mode;
        this.key = key;
    }
}
