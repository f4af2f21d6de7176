/** Stand-in for the User Messaging Platform's ConsentForm under its scrambled name: the type the loaded form is kept as. */
package KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.WRl4pdzCF3CWyG;

public interface DUDbd001rrvgX0liQ {
}
