// Stand-in for a renamed polynomial class of a barcode library (its own is closed to other
// packages): a polynomial over the field a, coefficients b from the highest degree down, without
// leading zeros.
package mb;

public final class b_2 {
    public final a_2 a;
    public final int[] b;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.a = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.b = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** True for the zero polynomial. */
    public boolean b() {
        return b[0] == 0;
    }

    /** This polynomial times coefficient * x^degree. */
    public b_2 c(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return a.c;
        }
        int[] product = new int[b.length + degree];
        for (int i = 0; i < b.length; i++) {
            product[i] = a.a(b[i], coefficient);
        }
        return new b_2(a, product);
    }

    /** The sum of this and other, which in a field of characteristic 2 is also the difference. */
    public b_2 a(b_2 other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (b()) {
            return other;
        }
        if (other.b()) {
            return this;
        }
        int[] small = b.length < other.b.length ? b : other.b;
        int[] large = b.length < other.b.length ? other.b : b;
        int[] sum = large.clone();
        int offset = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[offset + i] ^= small[i];
        }
        return new b_2(a, sum);
    }
}
