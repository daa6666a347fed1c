package com.valritor.trivia.premium;

class bb_tweening
{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * Type 0 is linear, 22 back ease in and 23 back ease out, both overshooting by g_Bounce. t is
	 * elapsed time, b the start, c the change and d the duration.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[22]=(t,b,c,d)->{
				t/=d;
				return c*t*t*((g_Bounce+1.0f)*t-g_Bounce)+b;
			};
			g_TweenFunc[23]=(t,b,c,d)->{
				t=t/d-1.0f;
				return c*(t*t*((g_Bounce+1.0f)*t+g_Bounce)+1.0f)+b;
			};
			g_initialized=true;
		}
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
