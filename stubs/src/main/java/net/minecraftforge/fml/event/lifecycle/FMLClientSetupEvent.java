// Stand-in for Forge's FMLClientSetupEvent: keeps the work enqueued for the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLClientSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Runs the enqueued work in order on the calling thread, as Forge does once the event is dispatched. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
