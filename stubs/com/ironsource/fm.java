// Stands in for the ironSource SDK internal fm (a rewarded-ad load task).
package com.ironsource;

public class fm {
}
