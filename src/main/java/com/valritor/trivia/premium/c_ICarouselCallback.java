/*
 * Receives taps on carousel tiles: tile index, tile node and touch position.
 */
package com.valritor.trivia.premium;

interface c_ICarouselCallback
{
	public void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_x,float t_y);
}
