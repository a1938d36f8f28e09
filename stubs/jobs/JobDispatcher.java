// Stand-in for a job dispatcher callback: takes a pigeon message, executor and channel.
package jobs;

import java.util.concurrent.Executor;

public interface JobDispatcher {
    void submit(pigeon.PigeonMessage m, Executor e, channel.ChannelMessage c);
}
