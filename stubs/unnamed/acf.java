// Stand-in for the game's EnumCreatureType.
package unnamed;

public enum acf
{
	a, b, c
}
