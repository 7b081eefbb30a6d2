/*
 * Operation kinds; the listener passes ban or mute to TimeWheel.open.
 */
package de.bridemex.system.ban;

public enum BanOperation {
	increment, decrement, ban, mute;
	
}
