// Stand-in for the Monkey engine's native part bb_std_lang: the language runtime.
package com.valritor.trivia.premium;

class bb_std_lang{
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static int length(int[] a){
		return a.length;
	}
	static int length(float[] a){
		return a.length;
	}
	static int length(Object[] a){
		return a.length;
	}
	/** Monkey slicing: negative indices count from the end, out-of-range ones are clamped. */
	static String slice(String s,int from,int term){
		int n=s.length();
		from=from<0?Math.max(from+n,0):Math.min(from,n);
		term=term<0?term+n:Math.min(term,n);
		return term>from?s.substring(from,term):"";
	}
	static String[] split(String s,String sep){
		return s.split(java.util.regex.Pattern.quote(sep),-1);
	}
	static <T> T as(Class<T> c,Object o){
		return c.isInstance(o)?c.cast(o):null;
	}
	static void error(String msg){
		throw new RuntimeException(msg);
	}
}
