// Stand-in for a Firestore callable that yields a Task (obfuscated E6.F_2).
package E6;

import java.util.concurrent.Callable;

public interface F_2 extends Callable<Object> {
}
