// Stand-in for Firestore's model-level index/bundle metadata base type.
package model;

public class IndexConfig {
}
