// Stand-in for ironSource's internal controller message type (rh).
package com.ironsource;

public class rh {
}
