package com.valritor.trivia.premium;

/**
 * Empty type; bb_app keeps an array of these and a desktop mode.
 */
class c_DisplayMode{
}
