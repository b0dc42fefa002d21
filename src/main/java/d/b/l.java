package d.b;

class l {
}
