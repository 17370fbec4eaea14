/*
 * Three string fields for one room, kept verbatim. RoomID, RoomName and RoomSign are separate
 * values, and nothing here derives one from another.
 */
package thwy.cust.android.bean.SelectHouse;

/**
 * A room on a floor, as listed for binding.
 */
public class RoomSignBean {

    /**
     * A string, so two ids must be compared with equals, not ==.
     */
    private String RoomID;
    private String RoomName;
    private String RoomSign;

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }
}
