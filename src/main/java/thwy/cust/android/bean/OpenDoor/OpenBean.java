/*
 * A plain mutable record of four string identifiers for one door card, with no validation or
 * derived values.
 */
package thwy.cust.android.bean.OpenDoor;

/**
 * One door card of the user: the door it opens and the card and person codes the door requests
 * send.
 */
public class OpenBean {
    private String DoorId;
    private String DoorName;
    /**
     * CardId and PersonCode are kept as opaque strings and returned exactly as set. Nothing here
     * ties them to DoorId.
     */
    private String CardId;
    private String PersonCode;

    public String getDoorId() {
        return DoorId;
    }

    public void setDoorId(String doorId) {
        DoorId = doorId;
    }

    public String getDoorName() {
        return DoorName;
    }

    public void setDoorName(String doorName) {
        DoorName = doorName;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public String getPersonCode() {
        return PersonCode;
    }

    public void setPersonCode(String personCode) {
        PersonCode = personCode;
    }
}
