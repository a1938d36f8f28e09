// Stand-in for a clock (obfuscated l6.C_2).
package l6;

public class C_2 {
}
