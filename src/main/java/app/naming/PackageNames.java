/*
 * Shortens dotted names such as package names. trimPackageName keeps or drops whole leading parts,
 * and abbreviatePackage applies that trim first and then cuts the result to a letter budget,
 * putting one '*' where parts were dropped. PACKAGE_NAME is set once, when the class loads, from
 * PackageMarker's package.
 */
package app.naming;

public final class PackageNames {
    public static final String PACKAGE_NAME;

    static {

        PACKAGE_NAME = PackageMarker.class.getPackage().getName();
        new PackageSecurityManager();

    }

    // Shortens a dotted name to about maxLetters characters, marking dropped parts with '*'.
    // A negative maxLetters keeps the trailing parts instead of the leading ones.
    public static String abbreviatePackage(String packageName, int packagePartsCount, int maxLetters) {
        packageName = trimPackageName(packageName, packagePartsCount);
        if (packageName == null) return null;
        if (maxLetters == 0) return packageName;
        // Only a budget above the length returns early. An equal budget still abbreviates, so 15
        // on "com.example.app" gives "com.example.*".
        if (maxLetters > packageName.length()) return packageName;
        // A negative budget walks back from the end and always keeps the last part. For example,
        // "com.example.app" with -8 keeps ".app"; adding "example" and the '*' would reach 13,
        // which is over 8, so the result is "*.app".
        if (maxLetters < 0) {
            int max = -maxLetters;
            StringBuilder sb = new StringBuilder();
            for (int i = packageName.length() - 1; i >= 0; i = i - 1) {
                int nextDot = packageName.lastIndexOf('.', i);
                String part;
                if (nextDot == -1) {
                    if (sb.length() > 0 && sb.length() + i + 1 > max) {
                        sb.insert( 0,'*');
                        break;
                    }
                    part = packageName.substring(0, i + 1);
                    i= 0;
                } else {
                    if (sb.length() > 0 && i + 1 - nextDot + sb.length() + 1 > max) {
                        sb.insert( 0,'*');
                        break;
                    }
                    part = packageName.substring(nextDot, i + 1);
                    i = nextDot;
                }
                sb.insert(0, part);
            }
            return sb.toString();
        }
        // A positive budget compares each part's end position with the budget. Once anything
        // precedes the last part, that part becomes '*', so budget 5 gives "com.*".
        int lastIndex = 0;
        StringBuilder sb = new StringBuilder();
        while (lastIndex < packageName.length()) {
            int nextDot = packageName.indexOf('.', lastIndex);
            if (nextDot == -1) {
                if (sb.length() > 0) {
                    sb.append('*');
                    break;
                }
                sb.insert(sb.length(), packageName.substring(lastIndex, packageName.length()));
                break;
            }
            if (sb.length() > 0 && nextDot + 1 > maxLetters) {
                sb.append('*');
                break;
            }
            sb.insert(sb.length(), packageName.substring(lastIndex, nextDot + 1));
            lastIndex = nextDot + 1;
        }
        return sb.toString();
    }

    // A positive count keeps that many leading parts; a negative count drops that many leading parts.
    public static String trimPackageName(String coordinateName, int packagePartsCount) {
        if (coordinateName == null) return null;
        if (packagePartsCount == 0) return coordinateName;
        int lastIndex = 0;
        int count = 1;
        StringBuilder sb = new StringBuilder();
        // Keeps parts up to the requested count, without a trailing dot. A count of 2 on
        // "com.example.app" gives "com.example"; a name with fewer parts than the count comes back
        // whole.
        if (packagePartsCount > 0) { while (lastIndex < coordinateName.length()) {
            int nextDot = coordinateName.indexOf('.', lastIndex);
            if (nextDot == -1) {
                sb.insert(sb.length(), coordinateName.substring(lastIndex, coordinateName.length()));
                break;
            }
            if (count == packagePartsCount) {
                sb.insert(sb.length(), coordinateName.substring(lastIndex, nextDot));
                break;
            }
            sb.insert(sb.length(), coordinateName.substring(lastIndex, nextDot + 1));
            count++;
            lastIndex = nextDot + 1;
        }
        }
        else if (packagePartsCount < 0) {
            // Drops that many leading parts together with their dot, so -1 gives "example.app". If
            // the trim changes nothing, only the text after the last dot is returned, so
            // "com.example" with -2 gives "example".
            String shrinkedName = trimPackageName(coordinateName, -packagePartsCount);
            if (!coordinateName.equals(shrinkedName)) return coordinateName.replaceFirst(shrinkedName + ".", "");
            int lastDot = coordinateName.lastIndexOf('.') + 1;
            int length = coordinateName.length();
            sb.insert(sb.length(), coordinateName.substring(lastDot, length));
        }
        return sb.toString();
    }

    public static final class PackageSecurityManager extends SecurityManager {
    }
}
