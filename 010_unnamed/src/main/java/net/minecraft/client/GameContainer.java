package net.minecraft.client;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;

import unnamed.GameCanvas;
import unnamed.MessageBundle;
import unnamed.MinecraftApplet;

/**
 * The game applet: it lays out the canvas that the main client class draws on, and runs the main
 * client class on a thread of its own from the moment the canvas is on screen until it leaves.
 */
public class GameContainer extends Applet {
    private Canvas canvas;
    private Minecraft client;
    private Thread thread;

    @Override
    public void init() {
        this.canvas = new GameCanvas(this);
        boolean fullscreen = "true".equalsIgnoreCase(this.getParameter("startFullScreen"));
        Minecraft.limitedMode = "true".equalsIgnoreCase(this.getParameter("limitedMode"));
        this.client = new MinecraftApplet(this, this, this.canvas, this, this.getWidth(), this.getHeight(), fullscreen);
        String username = this.getParameter("playerName");
        this.client.session = new MessageBundle(username != null ? username : "Guest", this.getParameter("sessionKey"));
        this.setLayout(new BorderLayout());
        this.add(this.canvas, BorderLayout.CENTER);
        this.canvas.setFocusable(true);
        this.validate();
    }

    /** Called by the canvas once it has its native peer: starts the game thread. */
    public void IliIiIlI1ililI1l() {
        if (this.thread == null) {
            this.thread = new Thread(this.client, "game loop");
            this.thread.start();
        }
    }

    /** Called by the canvas before its native peer goes: stops the game and waits for it. */
    public void iIIiIII1ii1Iilii() {
        if (this.thread == null) {
            return;
        }
        this.client.I1i1lii1IiI11ll = false;
        try {
            this.thread.join(10000L);
        } catch (InterruptedException e) {
            this.client.shutdownNow();
        }
        this.thread = null;
    }

    /** The names some canvases call these two by. */
    public void a() {
        this.IliIiIlI1ililI1l();
    }

    public void b() {
        this.iIIiIII1ii1Iilii();
    }

    @Override
    public void start() {
        if (this.client != null) {
            this.client.paused = false;
        }
    }

    @Override
    public void stop() {
        if (this.client != null) {
            this.client.paused = true;
        }
    }

    @Override
    public void destroy() {
        this.iIIiIII1ii1Iilii();
    }
}
