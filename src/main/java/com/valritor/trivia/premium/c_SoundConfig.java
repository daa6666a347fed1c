/*
 * Wraps one loaded sound so c_SoundManager can store it by id.
 */
package com.valritor.trivia.premium;

class c_SoundConfig
{
	c_Sound m_sound;
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_sound){
		m_sound=t_sound;
		return this;
	}
}
