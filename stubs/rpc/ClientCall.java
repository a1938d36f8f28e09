// Stand-in for gRPC's ClientCall: keeps the request and the response task source (no server; a test completes it).
package rpc;

import tasks.TaskSource;

public class ClientCall {
    public MethodDescriptor method;
    public Object request;
    public TaskSource response;

    public void start(Object request, TaskSource response) {
        this.request = request;
        this.response = response;
    }
}
