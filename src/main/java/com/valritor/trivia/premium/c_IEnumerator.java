/*
 * Base type of enumerators; its constructor only returns the instance.
 */
package com.valritor.trivia.premium;

abstract class c_IEnumerator extends Object
{
	public final c_IEnumerator m_IEnumerator_new()
	{
		return this;
	}
}
