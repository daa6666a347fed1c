/*
 * Static input front over one BBInputDevice; touches are read as keys numbered from KEY_TOUCH0
 * plus the touch index, and touch positions come straight from the device.
 */
package com.valritor.trivia.premium;

class bb_input{
	static BBInputDevice g_device;
	public static int g_KeyHit(int t_key){
		return g_device.KeyHit(t_key);
	}
	/**
	 * Joystick buttons are keys from 256 on, 32 per unit.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		// Button 3 on unit 1 is 256|32|3 = 291.
		return g_device.KeyHit(256|t_unit<<5|t_button);
	}
	public static int g_TouchHit(int t_index){
		return g_device.KeyHit(BBInputDevice.KEY_TOUCH0+t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.KeyDown(BBInputDevice.KEY_TOUCH0+t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.TouchY(t_index);
	}
}
