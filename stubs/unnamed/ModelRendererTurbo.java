// Working replacement for the model library's ModelRendererTurbo: boxes, eight-corner shapes and flat sprites.
package unnamed;

public class ModelRendererTurbo extends qp
{
	public ModelRendererTurbo(ho model, int u, int v, int textureWidth, int textureHeight)
	{
		super(model, u, v);
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	public void addBox(float x, float y, float z, int w, int h, int d)
	{
		a(x, y, z, w, h, d, 0.0F);
	}

	/** A box grown on each side, its size scaled from its corner. */
	public void addBox(float x, float y, float z, int w, int h, int d, float grow, float scale)
	{
		float x1 = x + w * scale + grow, y1 = y + h * scale + grow, z1 = z + d * scale + grow;
		x -= grow;
		y -= grow;
		z -= grow;
		addShape(new float[][] {{x, y, z}, {x1, y, z}, {x1, y1, z}, {x, y1, z},
				{x, y, z1}, {x1, y, z1}, {x1, y1, z1}, {x, y1, z1}}, w, h, d);
	}

	public void addRectShape(float[] v1, float[] v2, float[] v3, float[] v4, float[] v5, float[] v6, float[] v7, float[] v8, int w, int h, int d)
	{
		addShape(new float[][] {v1, v2, v3, v4, v5, v6, v7, v8}, w, h, d);
	}

	/**
	 * A flat w by h rectangle: in the XZ plane when rotX is set, in the ZY plane when rotY is set,
	 * else in the XY plane; the mirror flags flip its texture.
	 */
	public void addSprite(float x, float y, float z, int w, int h, boolean rotX, boolean rotY, boolean rotZ, boolean mirrorX, boolean mirrorY, float grow)
	{
		float a0 = -grow, a1 = w + grow, b0 = -grow, b1 = h + grow;
		float[][] corners = new float[4][];
		float[][] plane = {{a0, b0}, {a1, b0}, {a1, b1}, {a0, b1}};
		for (int corner = 0; corner < 4; corner++)
		{
			float across = plane[corner][0], down = plane[corner][1];
			corners[corner] = rotX ? new float[] {x + across, y, z + down}
					: rotY ? new float[] {x, y + down, z + across} : new float[] {x + across, y + down, z};
		}
		int[] order = new int[4];
		for (int corner = 0; corner < 4; corner++)
			order[corner] = (mirrorY ? 3 - corner : corner) ^ (mirrorX ? 1 : 0);
		addQuad(corners[order[0]], corners[order[1]], corners[order[2]], corners[order[3]], 0, 0, w, h);
	}
}
