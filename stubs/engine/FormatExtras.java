// Stand-in for ExoPlayer's DecoderReuseEvaluation handed with an input format.
package engine;

public class FormatExtras {
}
