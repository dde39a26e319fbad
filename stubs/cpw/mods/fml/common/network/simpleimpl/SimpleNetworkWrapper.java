// Stand-in for Forge's SimpleNetworkWrapper: a channel that sends messages through a netty buffer to the other side's handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Byte, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Byte> discriminators = new HashMap<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        types.put((byte) discriminator, requestMessageType);
        discriminators.put(requestMessageType, (byte) discriminator);
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) create(messageHandler));
    }

    /** Runs the server's handler for the client player's connection; a reply goes back to the client's handler. */
    public void sendToServer(IMessage message) {
        MessageContext serverContext = new MessageContext(Minecraft.func_71410_x().serverConnection, Side.SERVER);
        // Unlike Forge, which sends the message over the connection and handles it later on a
        // network thread, this stub runs the server handler at once, inside this call.
        IMessage reply = FMLCommonHandler.instance().runOnServer(() -> deliver(message, serverContext));
        if (reply != null) {
            // The reply is likewise handled before sendToServer returns, not sent back over the
            // network.
            deliver(reply, new MessageContext(null, Side.CLIENT));
        }
    }

    private IMessage deliver(IMessage message, MessageContext ctx) {
        Byte discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException(message.getClass() + " is not registered on " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessage received = create(types.get(buf.readByte()));
        received.fromBytes(buf);
        IMessageHandler<IMessage, IMessage> handler = handlers.getOrDefault(ctx.side, Collections.emptyMap()).get(received.getClass());
        if (handler == null) {
            throw new IllegalStateException(received.getClass() + " has no handler on the " + ctx.side + " side of " + channelName);
        }
        return handler.onMessage(received, ctx);
    }

    private static <T> T create(Class<? extends T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
