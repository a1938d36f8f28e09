// Stand-in for Firestore's online-state holder: online flag and its QueryConfig.
package store;

public class QueryHolder {
    public boolean online;
    public Object config;
}
