/*
 * Empty class that SpeedThread allocates in bulk while timing.
 */
package com.bp.checkers;

public class dumpClass
{
}
