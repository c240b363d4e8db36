// Stand-in for Fabric API's PacketSender: the reply side handed to a packet receiver.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
