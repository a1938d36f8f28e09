// Stand-in for the media event payload (obfuscated A1.h_2).
package A1;

public class h_2 {
}
