/*
 * Base for collections that can copy their elements into an Object array.
 */
package com.valritor.trivia.premium;

abstract class c_ICollection extends Object
{
	public abstract Object[] p_ToArray();
}
