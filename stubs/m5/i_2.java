// Stand-in for an obfuscated type (m5.i_2) that DelegatingAdapter's type-13 ctor takes and drops.
package m5;

public class i_2 {
}
