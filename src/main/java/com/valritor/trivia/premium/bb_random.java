package com.valritor.trivia.premium;

class bb_random
{
	static int g_Seed;
	/**
	 * Linear congruential step of g_Seed; its bits 8..31 give a value in [0,1).
	 */
	public static float g_Rnd()
	{
		g_Seed=g_Seed*1664525+1013904223;
		return ((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd3(float t_range)
	{
		return g_Rnd()*t_range;
	}
}
