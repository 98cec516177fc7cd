// Stand-in for nightlib's ProfiledSection, written from its callers: an open section, timed when closed.
package net.drameto.nightlib.api;

public final class ProfiledSection implements AutoCloseable {
    private final ModProfiler profiler;
    private final String section;
    private final long startNanos = System.nanoTime();

    ProfiledSection(ModProfiler profiler, String section) {
        this.profiler = profiler;
        this.section = section;
    }

    @Override
    public void close() {
        profiler.record(section, System.nanoTime() - startNanos);
    }
}
