package holders;

/**
 * The payment method chosen in the payment method dialog's list ("YANDEX" or "ISPP").
 */
public final class PaymentMethodHolder {
    public String value;
}
