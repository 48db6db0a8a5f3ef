// Stand-in for the game's GuiButton.
package unnamed;

/**
 * Keeps bounds, label and flags only; nothing here draws it.
 */
public class abp
{
	public String e;
	public int f;
	public boolean h = true;
	public int xPosition, yPosition, width, height;

	public abp(int id, int x, int y, int w, int h, String text)
	{
		f = id;
		xPosition = x;
		yPosition = y;
		width = w;
		height = h;
		e = text;
	}

	public boolean contains(int x, int y)
	{
		return x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
	}
}
