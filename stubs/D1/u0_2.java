// Stand-in for ExoPlayer's SequenceableLoader (obfuscated D1.u0_2).
package D1;

public interface u0_2 {
}
