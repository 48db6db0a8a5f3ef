// Stand-in for the game's Tessellator: collects vertices and hands them to GL11 in immediate mode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class adz
{
	public static adz a = new adz();

	private int mode;
	private float[] colour;
	private final List<double[]> vertices = new ArrayList<double[]>();

	public void b()
	{
		a(GL11.GL_QUADS);
	}

	public void a(int glMode)
	{
		mode = glMode;
		colour = null;
		vertices.clear();
	}

	public void b(int brightness)
	{
	}

	public void a(float red, float green, float blue, float alpha)
	{
		colour = new float[] {red, green, blue, alpha};
	}

	public void a(double x, double y, double z)
	{
		vertices.add(new double[] {x, y, z});
	}

	public void a(double x, double y, double z, double u, double v)
	{
		vertices.add(new double[] {x, y, z, u, v});
	}

	public void a()
	{
		GL11.glBegin(mode);
		if (colour != null)
			GL11.glColor4f(colour[0], colour[1], colour[2], colour[3]);
		for (double[] vertex : vertices)
		{
			if (vertex.length == 5)
				GL11.glTexCoord2d(vertex[3], vertex[4]);
			GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
		}
		GL11.glEnd();
		vertices.clear();
	}
}
