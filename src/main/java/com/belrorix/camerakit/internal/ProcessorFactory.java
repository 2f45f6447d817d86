/*
 * Creates a new protocol message object of the kind chosen by the type code fixed at construction.
 * Codes 0 to 27 come in pairs: an even code gives the request message and the next odd code gives
 * the matching response, so code n belongs to pair n / 2 + 1. Each create call returns a new
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.WhenGuard;

public final class ProcessorFactory {

    /**
     * Because the code is fixed, one factory always creates the same message class.
     */
    public final int type;

    public ProcessorFactory(int type) {
        this.type = type;
    }
    
    public final ProtoMessage create() {
        // Worked example: code 6 is in pair 6 / 2 + 1 = 4 and gives FourthRequestMessage, while
        // code 7 gives FourthResponseMessage.
        switch (this.type) {
            case 0:
                return new FirstRequestMessage();
            case 1:
                return new FirstResponseMessage();
            case 2:
                return new SecondRequestMessage();
            case 3:
                return new SecondResponseMessage();
            case 4:
                return new ThirdRequestMessage();
            case 5:
                return new ThirdResponseMessage();
            case 6:
                return new FourthRequestMessage();
            case 7:
                return new FourthResponseMessage();
            case 8:
                return new FifthRequestMessage();
            case 9:
                return new FifthResponseMessage();
            case 10:
                return new SixthRequestMessage();
            case 11:
                return new SixthResponseMessage();
            case 12:
                return new SeventhRequestMessage();
            case 13:
                return new SeventhResponseMessage();
            case 14:
                return new EighthRequestMessage();
            case 15:
                return new EighthResponseMessage();
            case 16:
                return new NinthRequestMessage();
            case 17:
                return new NinthResponseMessage();
            case 18:
                return new TenthRequestMessage();
            case 19:
                return new TenthResponseMessage();
            case 20:
                return new EleventhRequestMessage();
            case 21:
                return new EleventhResponseMessage();
            case 22:
                return new TwelfthRequestMessage();
            case 23:
                return new TwelfthResponseMessage();
            case 24:
                return new ThirteenthRequestMessage();
            case 25:
                return new ThirteenthResponseMessage();
            case 26:
                return new FourteenthRequestMessage();
            case 27:
                return new FourteenthResponseMessage();
        }
        // Any code outside 0 to 27 reaches WhenGuard.fail; the null return after it is reached
        // only if that call returns normally.
        WhenGuard.fail();
        return null;
    }
}
