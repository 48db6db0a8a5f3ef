/*
 * Draws a leaf entity as an untextured, unlit, pale-green box. The generic entry method `a` casts
 * the entity and passes it to renderLeafEntity. That method saves the matrix, moves to the given
 * position and applies the leaf's two rotations. It then builds the box through drawBox, restores
 * the matrix and turns texturing and lighting back on. The box is centred on the translated
 * origin, with equal width and depth taken from leaf.I and height from leaf.J.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderLeafEntity extends um {
   private ho mainModel;

   public RenderLeafEntity() {
      this(null);
   }

   public RenderLeafEntity(ho model) {
      this.mainModel = model;
   }

   public void renderLeafEntity(LeafEntity leaf, double x, double y, double z, float yaw, float partialTicks) {
      // The leaf is drawn as a flat tinted box, so texturing and lighting are switched off here and
      // switched back on after the matrix is popped.
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_LIGHTING);
      // The push is paired with the pop below, so the translation and rotations stay local to this
      // leaf and don't shift whatever is drawn next.
      GL11.glPushMatrix();
      // Translating before rotating makes the rotations turn the box about its own centre rather
      // than about the world origin.
      GL11.glTranslatef((float)x, (float)y, (float)z);
      GL11.glRotatef(leaf.u, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(leaf.v, 1.0F, 0.0F, 0.0F);
      GL11.glColor3f(0.75F, 1.0F, 0.5F);
      // The same value is passed for both the x and z sizes, so the box always has a square
      // footprint.
      float width = leaf.I;
      this.drawBox(false, width, leaf.J, width);
      GL11.glPopMatrix();
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
   }

   private void drawBox(boolean textured, float x, float y, float z) {
      // Halving each size places the corners at plus and minus half on each axis, so the box is
      // centred on the current origin; a width of 0.5 gives x corners at -0.25 and 0.25.
      float halfX = x / 2.0F;
      float halfY = y / 2.0F;
      float halfZ = z / 2.0F;
      adz tess = adz.a;
      // Only the untextured branch emits anything; with textured set to true the method returns
      // without feeding any points.
      if(!textured) {
         tess.b();
         // The 24 points form six faces of four corners each: front (+z), back (-z), +x, -x, top
         // (+y) and bottom (-y), in that order.
         tess.a((double)(-halfX), (double)(-halfY), (double)halfZ);
         tess.a((double)halfX, (double)(-halfY), (double)halfZ);
         tess.a((double)halfX, (double)halfY, (double)halfZ);
         tess.a((double)(-halfX), (double)halfY, (double)halfZ);
         tess.a((double)halfX, (double)halfY, (double)(-halfZ));
         tess.a((double)(-halfX), (double)halfY, (double)(-halfZ));
         tess.a((double)(-halfX), (double)(-halfY), (double)(-halfZ));
         tess.a((double)halfX, (double)(-halfY), (double)(-halfZ));
         tess.a((double)halfX, (double)(-halfY), (double)(-halfZ));
         tess.a((double)halfX, (double)(-halfY), (double)halfZ);
         tess.a((double)halfX, (double)halfY, (double)halfZ);
         tess.a((double)halfX, (double)halfY, (double)(-halfZ));
         tess.a((double)(-halfX), (double)halfY, (double)halfZ);
         tess.a((double)(-halfX), (double)halfY, (double)(-halfZ));
         tess.a((double)(-halfX), (double)(-halfY), (double)(-halfZ));
         tess.a((double)(-halfX), (double)(-halfY), (double)halfZ);
         tess.a((double)(-halfX), (double)halfY, (double)(-halfZ));
         tess.a((double)halfX, (double)halfY, (double)(-halfZ));
         tess.a((double)halfX, (double)halfY, (double)halfZ);
         tess.a((double)(-halfX), (double)halfY, (double)halfZ);
         tess.a((double)halfX, (double)(-halfY), (double)halfZ);
         tess.a((double)(-halfX), (double)(-halfY), (double)halfZ);
         tess.a((double)(-halfX), (double)(-halfY), (double)(-halfZ));
         tess.a((double)halfX, (double)(-halfY), (double)(-halfZ));
         tess.a();
      }

   }

   /**
    * mod_Dragon registers this renderer only for LeafEntity, so the cast holds for the entities it
    * is given.
    */
   public void a(nn entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderLeafEntity((LeafEntity)entity, x, y, z, yaw, partialTicks);
   }
}
