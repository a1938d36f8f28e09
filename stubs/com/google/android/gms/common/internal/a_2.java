// Stand-in for GMS BaseGmsClient (obfuscated a_2): records the remote-service request.
package com.google.android.gms.common.internal;

public class a_2 {
    public Object x;
    public f2.q_2 o;
    public Object lastAccessor;
    public Object lastScopes;

    public void h(Object accessor, Object scopes) {
        lastAccessor = accessor;
        lastScopes = scopes;
    }
}
