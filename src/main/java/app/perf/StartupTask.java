package app.perf;

import core.AppContext;

import logging.Logger;

import startup.StartupTracker;

public final class StartupTask implements StartupTracker.Callback
{
    @Override
    public final void run() {
        // Reading the static logger loads PerformanceMonitor before its instance is requested.
        final Logger logger = PerformanceMonitor.logger;
        // The fetched logger is never used; only the class load it forces matters, and it runs
        // before the instance lookup.
        AppContext.getInstance().get(PerformanceMonitor.class);
    }
}
