// Stand-in for the Monkey engine's native part gxtkSurface: a loaded image, with tinted copies cached per colour (at most 65).
package com.valritor.trivia.premium;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

public class gxtkSurface{
	final BufferedImage image;
	final HashMap<Integer,BufferedImage> tints=new HashMap<>();
	gxtkSurface(BufferedImage src){
		image=new BufferedImage(src.getWidth(),src.getHeight(),BufferedImage.TYPE_INT_ARGB);
		image.createGraphics().drawImage(src,0,0,null);
	}
	public int Width(){
		return image.getWidth();
	}
	public int Height(){
		return image.getHeight();
	}
	BufferedImage Tinted(int rgb){
		if(rgb==0xffffff){
			return image;
		}
		if(tints.size()>64){
			tints.clear();
		}
		return tints.computeIfAbsent(rgb,k->new RescaleOp(new float[]{(k>>16)/255f,(k>>8&255)/255f,(k&255)/255f,1},new float[4],null).filter(image,null));
	}
}
