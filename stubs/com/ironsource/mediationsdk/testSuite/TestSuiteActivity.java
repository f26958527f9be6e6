// Stands in for ironSource's test suite activity.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void d(TestSuiteActivity activity) {}
}
