// Stands in for an ironSource SDK internal class.
package com.ironsource;

public class tu {
    public static void b(tu owner, com.ironsource.mediationsdk.testSuite.TestSuiteActivity activity) {}
    public static void c(tu owner) {}
}
