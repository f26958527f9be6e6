// Stands in for an AppLovin SDK internal (mediation debugger part); the app only passes it through.
package com.applovin.impl;

public class m_2 {
}
