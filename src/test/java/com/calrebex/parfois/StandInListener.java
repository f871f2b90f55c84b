package com.calrebex.parfois;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import standin.StandInServer;

/**
 * Starts the stand-in back end (stubs/server) once per test JVM, before any Robolectric sandbox exists, and puts its
 * state back to the seed before each test.
 */
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.start();
    }

    @Override
    public void testStarted(Description description) {
        StandInServer.reset();
    }

    @Override
    public void testRunFinished(Result result) {
        StandInServer.stop();
    }
}
