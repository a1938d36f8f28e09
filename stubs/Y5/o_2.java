// Stand-in for Firebase's Timestamp (obfuscated Y5.o).
package Y5;

import java.util.Date;

public class o_2 {
    public o_2(Date d) {
    }
}
