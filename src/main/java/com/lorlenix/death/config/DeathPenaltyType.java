package com.lorlenix.death.config;

/** What each death takes: fixed health points, or a fraction of natural max health. */
public enum DeathPenaltyType {
	FIXED,
	PERCENT
}
