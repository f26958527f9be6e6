// Stands in for ironSource's test suite activity.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
}
