/*
 * Cuts JSON text into tokens for c_JSONData, one per p_NextToken call, keeping its read position
 * in m_index. Each call skips whitespace and then reads one structural character, a quoted string
 * through p_ParseString, a literal or a number. It returns the shared token, so the caller must
 * use it before asking for the next one.
 */
package com.valritor.trivia.premium;

class c_JSONTokeniser extends Object
{
	String m_text="";
	int m_index=0;
	public final c_JSONTokeniser m_JSONTokeniser_new(String t_text)
	{
		m_text=t_text;
		return this;
	}
	public final c_JSONToken p_NextToken()
	{
		// Every character up to and including space counts as whitespace, control characters
		// included.
		while(m_index<m_text.length() && m_text.charAt(m_index)<=' '){
			m_index+=1;
		}
		if(m_index>=m_text.length()){
			return c_JSONToken.m_CreateToken(-1,null);
		}
		char t_c=m_text.charAt(m_index);
		int t_start=m_index;
		m_index+=1;
		if("{}[]:,".indexOf(t_c)!=-1){
			return c_JSONToken.m_CreateToken(t_c,null);
		}
		if(t_c=='"'){
			return p_ParseString();
		}
		// Literals match by prefix only, so "trueish" reads as true and leaves "ish" for the next
		// call.
		if(m_text.startsWith("true",t_start) || m_text.startsWith("false",t_start)){
			m_index=t_start+(t_c=='t'?4:5);
			return c_JSONToken.m_CreateToken(0,(new c_JSONBool()).m_JSONBool_new(t_c=='t'));
		}
		if(m_text.startsWith("null",t_start)){
			m_index=t_start+4;
			return c_JSONToken.m_CreateToken(0,new c_JSONNull());
		}
		// Any other first character gives the -1 token.
		if("-0123456789".indexOf(t_c)==-1){
			return c_JSONToken.m_CreateToken(-1,null);
		}
		// This takes the longest run of number characters, signs and exponent letters included.
		while(m_index<m_text.length() && "+-0123456789.eE".indexOf(m_text.charAt(m_index))!=-1){
			m_index+=1;
		}
		String t_number=m_text.substring(t_start,m_index);
		// A dot or an exponent makes a float, so 1e3 gives 1000.0, while 42 gives an integer.
		if(t_number.indexOf('.')!=-1 || t_number.indexOf('e')!=-1 || t_number.indexOf('E')!=-1){
			return c_JSONToken.m_CreateToken(0,(new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat(t_number)));
		}
		return c_JSONToken.m_CreateToken(0,(new c_JSONInteger()).m_JSONInteger_new(Integer.parseInt(t_number)));
	}
	/**
	 * Reads the rest of a string whose opening quote was just read, undoing every escape.
	 */
	public final c_JSONToken p_ParseString()
	{
		StringBuilder t_sb=new StringBuilder();
		while(m_index<m_text.length()){
			char t_c=m_text.charAt(m_index);
			m_index+=1;
			if(t_c=='"'){
				return c_JSONToken.m_CreateToken(0,(new c_JSONString()).m_JSONString_new(t_sb.toString()));
			}
			if(t_c=='\\' && m_index<m_text.length()){
				t_c=m_text.charAt(m_index);
				m_index+=1;
				if(t_c=='u'){
					// After a u, the next four characters are read as hex, so 0041 gives A.
					t_c=(char)Integer.parseInt(m_text.substring(m_index,m_index+4),16);
					m_index+=4;
				}else{
					// Other escaped characters, such as a quote, a backslash or a slash, stand for
					// themselves.
					int t_i="bfnrt".indexOf(t_c);
					if(t_i!=-1){
						t_c="\b\f\n\r\t".charAt(t_i);
					}
				}
			}
			t_sb.append(t_c);
		}
		// The text ended before the closing quote.
		return c_JSONToken.m_CreateToken(-1,null);
	}
}
