package com.RenveRex.SpikeDislike3_I15;

import java.util.ArrayList;

// Stand-in for the engine runtime's language support.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static int print(String t_text){
		System.out.println(t_text);
		return 0;
	}
	// Throws; the host ends the program normally for an empty message.
	static int error(String t_text){
		throw new RuntimeException(t_text);
	}
	static int length(Object[] t_array){
		return t_array.length;
	}
	// The separator is literal, and empty pieces are kept, the trailing one included.
	static String[] split(String t_text,String t_separator){
		ArrayList<String> t_bits=new ArrayList<String>();
		int t_from=0;
		int t_at=t_text.indexOf(t_separator);
		while(t_at>=0){
			t_bits.add(t_text.substring(t_from,t_at));
			t_from=t_at+t_separator.length();
			t_at=t_text.indexOf(t_separator,t_from);
		}
		t_bits.add(t_text.substring(t_from));
		return t_bits.toArray(new String[0]);
	}
	// A negative start counts from the end of the text.
	static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	static String[] stringArray(int t_length){
		String[] t_array=new String[t_length];
		java.util.Arrays.fill(t_array,"");
		return t_array;
	}
}
