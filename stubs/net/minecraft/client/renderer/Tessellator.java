// Stand-in for the game's Tessellator: records each quad drawn, with its texture, colour and corners placed by the GL matrix.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    /** Host: the texture bound now, and every quad drawn so far. */
    public ResourceLocation boundTexture;
    public final List<Quad> quads = new ArrayList<>();
    private final List<double[]> vertices = new ArrayList<>();
    private float[] color;
    private boolean drawing;

    public void func_78386_a(float red, float green, float blue) {
        color = new float[] {red, green, blue};
    }

    public void func_78382_b() {
        if (drawing) {
            throw new IllegalStateException("Already tesselating!");
        }
        drawing = true;
        vertices.clear();
        color = null;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        double[] placed = GL11.transform(x, y, z);
        vertices.add(new double[] {placed[0], placed[1], placed[2], u, v});
    }

    public int func_78381_a() {
        if (!drawing) {
            throw new IllegalStateException("Not tesselating!");
        }
        drawing = false;
        for (int i = 0; i + 4 <= vertices.size(); i += 4) {
            quads.add(new Quad(boundTexture, color, vertices.subList(i, i + 4).toArray(new double[4][])));
        }
        return vertices.size();
    }

    public static class Quad {
        public final ResourceLocation texture;
        public final float[] color;
        /** x, y, z, u, v of each corner. */
        public final double[][] corners;

        Quad(ResourceLocation texture, float[] color, double[][] corners) {
            this.texture = texture;
            this.color = color;
            this.corners = corners;
        }
    }
}
